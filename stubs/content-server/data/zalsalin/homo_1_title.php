{"data": [
{"id": "1", "title": "Verb or Noun", "image": "verb", "code": "t1"},
{"id": "2", "title": "Two Sounds", "image": "sound", "code": "t2"},
{"id": "3", "title": "Weather Words", "image": "weather", "code": "t3"}
]}
