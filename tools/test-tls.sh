#!/usr/bin/env bash
# For the test and start JVMs: a hosts file that points the market-data host the app calls
# (api.coingecko.com) at this machine, and a key store whose certificate the backend stand-in's HTTPS
# listener serves and the JVM trusts. Usage: test-tls.sh <out dir>
set -euo pipefail
out=$1; mkdir -p "$out"
printf '127.0.0.1 localhost\n127.0.0.1 api.coingecko.com\n' > "$out/hosts"
[ -f "$out/keystore.p12" ] || keytool -genkeypair -noprompt -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
  -dname CN=api.coingecko.com -ext SAN=dns:api.coingecko.com -storetype PKCS12 \
  -keystore "$out/keystore.p12" -storepass changeit >/dev/null 2>&1
