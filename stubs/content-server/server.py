#!/usr/bin/env python3
"""Stand-in for the app's content server and icon hosts (not to be had here).

Answers GET by URL path from the files of a data folder, whatever the host: the JSON of
https://content.example/... over HTTPS on 127.0.0.1:443, and the icons of the http icon hosts on
127.0.0.1:80. The app's URLs stay as they are; start.sh points their host names at this machine.

    server.py DATA_DIR CERT_PEM KEY_PEM
"""
import http.server, os, ssl, sys, threading
from urllib.parse import urlsplit

data_dir, cert, key = sys.argv[1:4]


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        path = os.path.join(data_dir, urlsplit(self.path).path.lstrip("/"))
        if not os.path.isfile(path):
            self.send_error(404)
            return
        with open(path, "rb") as f:
            body = f.read()
        self.send_response(200)
        self.send_header("Content-Type", "image/png" if path.endswith(".png") else "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


data_dir = os.path.abspath(data_dir)
https = http.server.ThreadingHTTPServer(("127.0.0.1", 443), Handler)
context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
context.load_cert_chain(cert, key)
https.socket = context.wrap_socket(https.socket, server_side=True)
plain = http.server.ThreadingHTTPServer(("127.0.0.1", 80), Handler)
threading.Thread(target=plain.serve_forever, daemon=True).start()
print("content stand-in serving %s on 127.0.0.1:443 (https) and :80 (http)" % data_dir, flush=True)
https.serve_forever()
