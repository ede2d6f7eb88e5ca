#!/usr/bin/env bash
# Starts the app: the content stand-in (stubs/content-server) serves DATA_DIR (default: its
# sample data), then Robolectric, the app's Android host, runs MyApplication, the launcher
# activity and on into the main screen, and prints what the screen shows.
#   bash start.sh [DATA_DIR]
set -euo pipefail
cd "$(dirname "$0")"
data="$(realpath "${1:-stubs/content-server/data}")"
run=target/content
mkdir -p "$run"
# A certificate for content.example that the app's JVM trusts; the hosts file
# stubs/content-server/hosts points the content and icon hosts at this machine.
if [ ! -f "$run/trust.p12" ]; then
    openssl req -x509 -newkey rsa:2048 -nodes -days 365 -subj /CN=content.example \
        -addext subjectAltName=DNS:content.example -keyout "$run/key.pem" -out "$run/cert.pem" 2>/dev/null
    keytool -importcert -noprompt -alias content -file "$run/cert.pem" -keystore "$run/trust.p12" \
        -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
python3 stubs/content-server/server.py "$data" "$run/cert.pem" "$run/key.pem" &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.jvm="-Djdk.net.hosts.file=$PWD/stubs/content-server/hosts -Djavax.net.ssl.trustStore=$PWD/$run/trust.p12 -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12"
