{"data": [
{"id": "1", "image": "idioms", "title": "Idioms Daily", "url": "https://apps.example/idioms"},
{"id": "2", "image": "phrasal", "title": "Phrasal Verbs", "url": "https://apps.example/phrasal"}
]}
