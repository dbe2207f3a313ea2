#!/usr/bin/env bash
# Stand-in for the image host images.example, which can't be reached here: it serves
# harmony/author.jpg, a blank placeholder, over HTTPS on port 443 of this machine with
# openssl s_server, under a self-signed certificate for images.example made at each start.
# It runs the command it is given while it serves, then stops. Java finds it with
#   -Djdk.net.hosts.file=stubs/image-host/hosts -Djavax.net.ssl.trustStore=target/image-host/truststore.jks
set -eu
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p target/image-host
out=$(cd target/image-host && pwd)
rm -f "$out/truststore.jks"
openssl req -x509 -newkey rsa:2048 -nodes -days 1 -subj /CN=images.example \
    -addext subjectAltName=DNS:images.example -keyout "$out/key.pem" -out "$out/cert.pem" 2>/dev/null
keytool -importcert -noprompt -alias images.example -file "$out/cert.pem" -storetype JKS \
    -keystore "$out/truststore.jks" -storepass changeit >/dev/null 2>&1
(cd "$here" && exec openssl s_server -quiet -WWW -accept 443 -cert "$out/cert.pem" -key "$out/key.pem") &
server=$!
trap 'kill $server 2>/dev/null' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null; do kill -0 $server; sleep 0.1; done
"$@"
