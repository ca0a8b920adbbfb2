# Stand-in for the config server: serves the files of FOLDER, reached through the JVM's HTTP proxy setting.
import functools, http.server, sys, urllib.parse

class Handler(http.server.SimpleHTTPRequestHandler):
    def translate_path(self, path):
        return super().translate_path(urllib.parse.urlsplit(path).path)

server = http.server.HTTPServer(("localhost", int(sys.argv[1])), functools.partial(Handler, directory=sys.argv[2]))
print(server.server_address[1], flush=True)
server.serve_forever()
