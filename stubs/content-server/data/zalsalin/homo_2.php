{"data": [
{"id": "1", "word": "object", "m1": "a thing you can see or touch", "m2": "to say you disagree", "m3": "", "m4": "", "code": "b1"},
{"id": "2", "word": "permit", "m1": "an official paper that allows something", "m2": "to allow", "m3": "", "m4": "", "code": "b1"},
{"id": "3", "word": "tear", "m1": "a drop of water from the eye", "m2": "to pull apart", "m3": "", "m4": "", "code": "b2"},
{"id": "4", "word": "bow", "m1": "to bend forward", "m2": "a knot with two loops", "m3": "the front of a ship", "m4": "", "code": "b2"}
]}
