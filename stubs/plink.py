# Stand-in for the video service that Agent posts to, which can't be had here: on 127.0.0.1:80,
# it checks the HMAC-SHA256 sign of the form field content and answers with the video's URL.
import hashlib, hmac, json
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs

KEY = b"EQl/Is3lKXuXZN+ESJR0/MbhT0xysJJv5Drk8tbNsXs="  # the service's copy of BDTVConstants.bdtvid
EXT = {"hls": "m3u8", "mp4": "mp4"}

class Plink(BaseHTTPRequestHandler):
	def do_POST(self):
		form = parse_qs(self.rfile.read(int(self.headers["Content-Length"])).decode())
		data, _, sign = form["content"][0].rpartition("&sign=")
		q = {k: v[0] for k, v in parse_qs(data, keep_blank_values=True).items()}
		if hmac.compare_digest(sign, hmac.new(KEY, data.encode(), hashlib.sha256).hexdigest()) and q.get("sid") and q.get("f") in EXT:
			body = {"video_source_url": "http://%s/video/%s/%s/%s.%s" % (self.headers["Host"], q["sid"], q["ep"], q["rst"], EXT[q["f"]])}
		else:
			body = {"error": "bad sign or request"}
		self.send_response(200)
		self.end_headers()
		self.wfile.write(json.dumps(body).encode())

HTTPServer(("127.0.0.1", 80), Plink).serve_forever()
