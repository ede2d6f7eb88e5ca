{"data": [
{"id": "1", "title": "Stress Shift", "image": "stress", "code": "b1"},
{"id": "2", "title": "Same Spelling", "image": "spelling", "code": "b2"}
]}
