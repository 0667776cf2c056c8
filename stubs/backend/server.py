#!/usr/bin/env python3
"""Stand-in for the app's backend, for local testing only (Python 3 standard library).

    python3 stubs/backend/server.py [--port N]        (default 8085, binds 127.0.0.1)

It serves the small catalogue in this folder: catalogue.json (categories and template
metadata), categories/<id>.png and templates/<zip>/ (config.json, output.mp4, thumb.jpg,
the default images, static inputs and font). The app's BASE is http://<host>:<port>/api/.

API: POST, form-encoded (application/x-www-form-urlencoded), every value a string.
  /api/categories                 package_name               -> {"status":"true","data":[category]}
  /api/categories_with_templates  package_name               -> data: [category + "templates"]
  /api/templates                  cat_id, sort_by, loaded_ids -> {"data":{"templates":[...]}}
        sort_by newest|oldest (created_at), popular (count), random; ids in loaded_ids are
        left out; PAGE_SIZE per reply.
  /api/search_templates           string, page (1-based)     -> same shape, title contains string
        Either answers {"status":"false","message":...} (HTTP 200) when no template is left.
  /api/update_video_count         template_id                -> {"status":"true"}
A failure answers {"status":"false","message":...} with HTTP 400 (bad field), 404 (unknown
endpoint or id) or 405 (not POST).

Files (GET or HEAD, Content-Length set, single byte ranges honoured):
  /files/<zip>.zip         built in memory from templates/<zip>/ (all files but thumb.jpg, at the root)
  /files/<zip>/thumb.jpg   /files/<zip>/output.mp4 (preview)   /files/category/<id>.png
URLs in replies are absolute, built from the request's Host header. No webm is kept: the
video_webm fields name the mp4. Each template also carries its current "count"; counts start
from catalogue.json and live in memory only. The media are plain placeholders made once with
Debian's ffmpeg; each output.mp4 is that template's default render without watermark.
"""
import argparse
import io
import json
import os
import random
import re
import sys
import threading
import zipfile
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
PAGE_SIZE = 2
SORTS = ("newest", "oldest", "popular", "random")
TEMPLATE_FILES = ("thumb.jpg", "output.mp4")
TYPES = {".zip": "application/zip", ".jpg": "image/jpeg", ".png": "image/png", ".mp4": "video/mp4"}

with open(os.path.join(HERE, "catalogue.json"), encoding="utf-8") as f:
    CATALOGUE = json.load(f)
CATEGORIES = {c["id"]: c for c in CATALOGUE["categories"]}
TEMPLATES = {t["id"]: t for t in CATALOGUE["templates"]}
BY_ZIP = {t["zip"]: t for t in CATALOGUE["templates"]}
COUNTS = {t["id"]: int(t.get("count", 0)) for t in CATALOGUE["templates"]}
LOCK = threading.Lock()
ZIPS = {}


class Fail(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code = code


def template_json(t, base):
    z = t["zip"]
    video = "%s/files/%s/output.mp4" % (base, z)
    thumb = "%s/files/%s/thumb.jpg" % (base, z)
    return {
        "id": t["id"], "title": t["title"], "height": t["height"], "width": t["width"],
        "video": z + "/output.mp4", "video_webm": z + "/output.mp4", "thumbnail": z + "/thumb.jpg",
        "has_text": t["has_text"], "is_hot": t["is_hot"], "is_new": t["is_new"],
        "is_music_change": t["is_music_change"], "is_premium": t["is_premium"],
        "created_at": t["created_at"], "count": COUNTS[t["id"]],
        "video_url": video, "video_webm_url": video, "thumbnail_url": thumb,
        "zip_url": "%s/files/%s.zip" % (base, z), "zip": z + ".zip",
        "notification_thumb_url": thumb,
    }


def category_json(c, base):
    return {"id": c["id"], "name": c["name"], "image_url": "%s/files/category/%s" % (base, c["image"])}


def newest(ts):
    return sorted(ts, key=lambda t: (t["created_at"], int(t["id"])), reverse=True)


def need(form, name):
    if name not in form:
        raise Fail(400, "missing field " + name)
    return form[name]


def api_categories(form, base):
    return {"status": "true", "data": [category_json(c, base) for c in CATEGORIES.values()]}


def api_categories_with_templates(form, base):
    data = []
    for c in CATEGORIES.values():
        item = category_json(c, base)
        item["templates"] = [template_json(t, base) for t in
                             newest(t for t in TEMPLATES.values() if t["category_id"] == c["id"])]
        data.append(item)
    return {"status": "true", "data": data}


def api_templates(form, base):
    cat_id = need(form, "cat_id").strip()
    if cat_id not in CATEGORIES:
        raise Fail(404, "unknown cat_id " + cat_id)
    sort_by = form.get("sort_by", "").strip().lower() or "newest"
    if sort_by not in SORTS:
        raise Fail(400, "sort_by must be one of " + ", ".join(SORTS))
    loaded = {i.strip() for i in form.get("loaded_ids", "").split(",") if i.strip()}
    ts = [t for t in TEMPLATES.values() if t["category_id"] == cat_id and t["id"] not in loaded]
    if sort_by == "newest":
        ts = newest(ts)
    elif sort_by == "oldest":
        ts = newest(ts)[::-1]
    elif sort_by == "popular":
        with LOCK:
            ts.sort(key=lambda t: (-COUNTS[t["id"]], int(t["id"])))
    else:
        random.shuffle(ts)
    return templates_page(ts[:PAGE_SIZE], base)


def api_search_templates(form, base):
    text = need(form, "string").strip().lower()
    try:
        page = int(form.get("page", "1"))
    except ValueError:
        page = 0
    if page < 1:
        raise Fail(400, "page must be a number from 1")
    ts = newest(t for t in TEMPLATES.values() if text in t["title"].lower())
    return templates_page(ts[(page - 1) * PAGE_SIZE:page * PAGE_SIZE], base)


def templates_page(ts, base):
    if not ts:
        return {"status": "false", "message": "no templates found"}
    return {"status": "true", "data": {"templates": [template_json(t, base) for t in ts]}}


def api_update_video_count(form, base):
    tid = need(form, "template_id").strip()
    if tid not in TEMPLATES:
        raise Fail(404, "unknown template_id " + tid)
    with LOCK:
        COUNTS[tid] += 1
    return {"status": "true", "message": "count updated"}


ENDPOINTS = {
    "categories": api_categories,
    "categories_with_templates": api_categories_with_templates,
    "templates": api_templates,
    "search_templates": api_search_templates,
    "update_video_count": api_update_video_count,
}


def zip_bytes(zipname):
    with LOCK:
        if zipname not in ZIPS:
            folder = os.path.join(HERE, "templates", zipname)
            buf = io.BytesIO()
            with zipfile.ZipFile(buf, "w") as zf:
                for name in sorted(os.listdir(folder)):
                    path = os.path.join(folder, name)
                    if name == "thumb.jpg" or not os.path.isfile(path):
                        continue
                    info = zipfile.ZipInfo(name, date_time=(2025, 1, 1, 0, 0, 0))
                    packed = name.endswith((".json", ".ttf"))
                    info.compress_type = zipfile.ZIP_DEFLATED if packed else zipfile.ZIP_STORED
                    info.external_attr = 0o644 << 16
                    with open(path, "rb") as f:
                        zf.writestr(info, f.read())
            ZIPS[zipname] = buf.getvalue()
        return ZIPS[zipname]


def file_bytes(path):
    """Maps a /files/... path to bytes, or None when it is not served."""
    parts = path[len("/files/"):].split("/")
    if len(parts) == 1 and parts[0].endswith(".zip") and parts[0][:-4] in BY_ZIP:
        return zip_bytes(parts[0][:-4])
    if len(parts) == 2 and parts[0] in BY_ZIP and parts[1] in TEMPLATE_FILES:
        name = os.path.join(HERE, "templates", parts[0], parts[1])
    elif len(parts) == 2 and parts[0] == "category" and parts[1] in {c["image"] for c in CATEGORIES.values()}:
        name = os.path.join(HERE, "categories", parts[1])
    else:
        return None
    with open(name, "rb") as f:
        return f.read()


class Handler(BaseHTTPRequestHandler):
    server_version = "BackendStandIn/1"

    def base(self):
        host = self.headers.get("Host", "")
        if not re.fullmatch(r"[A-Za-z0-9.\-\[\]:]+", host):
            host = "127.0.0.1:%d" % self.server.server_address[1]
        return "http://" + host

    def send(self, code, body, ctype, extra=None, head=False):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        for k, v in (extra or {}).items():
            self.send_header(k, v)
        self.end_headers()
        if not head:
            self.wfile.write(body)

    def send_json(self, code, obj, head=False):
        self.send(code, json.dumps(obj).encode("utf-8"), "application/json; charset=utf-8", head=head)

    def fail(self, code, message, head=False):
        self.send_json(code, {"status": "false", "message": message}, head)

    def do_POST(self):
        path = urlsplit(self.path).path
        endpoint = path[len("/api/"):].strip("/") if path.startswith("/api/") else None
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if 0 < length <= 1 << 20 else b""
        if endpoint not in ENDPOINTS:
            return self.fail(404, "unknown endpoint " + path)
        ctype = self.headers.get("Content-Type", "")
        if body and "application/x-www-form-urlencoded" not in ctype:
            return self.fail(400, "expected application/x-www-form-urlencoded, got " + ctype)
        try:
            form = {k: v[-1] for k, v in parse_qs(body.decode("utf-8"), keep_blank_values=True).items()}
            self.send_json(200, ENDPOINTS[endpoint](form, self.base()))
        except Fail as e:
            self.fail(e.code, str(e))
        except UnicodeDecodeError:
            self.fail(400, "body is not UTF-8")

    def do_GET(self, head=False):
        path = urlsplit(self.path).path
        if path.startswith("/api/"):
            return self.fail(405, "use POST for " + path, head)
        data = file_bytes(path) if path.startswith("/files/") else None
        if data is None:
            return self.fail(404, "not found " + path, head)
        ctype = TYPES.get(os.path.splitext(path)[1], "application/octet-stream")
        extra = {"Accept-Ranges": "bytes"}
        m = re.fullmatch(r"bytes=(\d*)-(\d*)", self.headers.get("Range", "").strip())
        if m and (m.group(1) or m.group(2)):
            size = len(data)
            if m.group(1):
                start, end = int(m.group(1)), int(m.group(2) or size - 1)
            else:
                start, end = max(0, size - int(m.group(2))), size - 1
            end = min(end, size - 1)
            if start > end:
                return self.send(416, b"", ctype, {"Content-Range": "bytes */%d" % size}, head)
            extra["Content-Range"] = "bytes %d-%d/%d" % (start, end, size)
            return self.send(206, data[start:end + 1], ctype, extra, head)
        self.send(200, data, ctype, extra, head)

    def do_HEAD(self):
        self.do_GET(head=True)


def main():
    ap = argparse.ArgumentParser(description="Stand-in for the app's backend.")
    ap.add_argument("--port", type=int, default=8085)
    args = ap.parse_args()
    for t in TEMPLATES.values():
        for name in ("config.json",) + TEMPLATE_FILES:
            if not os.path.isfile(os.path.join(HERE, "templates", t["zip"], name)):
                sys.exit("missing templates/%s/%s" % (t["zip"], name))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("listening on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
