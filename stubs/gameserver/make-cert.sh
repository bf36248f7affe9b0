#!/usr/bin/env bash
# Stand-in certificate store for the game-server stand-in: a self-signed key for every host in stubs/hosts
# (target/gameserver/server.p12, the server's key) and a trust store holding its certificate
# (target/gameserver/truststore.p12, for -Djavax.net.ssl.trustStore). Password: changeit.
set -euo pipefail
cd "$(dirname "$0")/../.."
out=target/gameserver
mkdir -p "$out"
rm -f "$out/server.p12" "$out/truststore.p12" "$out/server.crt"
san=$(grep -v '^#' stubs/hosts | awk 'NF>=2 {printf "%sdns:%s", (n++ ? "," : ""), $2}')
keytool -genkeypair -alias gameserver -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=gamevendor.example" -ext "SAN=$san,ip:127.0.0.1" \
  -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias gameserver -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit \
  -rfc -file "$out/server.crt"
keytool -importcert -noprompt -alias gameserver -file "$out/server.crt" \
  -keystore "$out/truststore.p12" -storetype PKCS12 -storepass changeit
