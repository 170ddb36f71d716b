#!/bin/sh
# Makes stubs/target/backend.jks, the HTTPS key store of backend.BackendServer, with a
# certificate for every host in stubs/hosts; the test JVMs trust it as their trust store.
set -e
cd "$(dirname "$0")"
[ target/backend.jks -nt hosts ] && exit 0
mkdir -p target
rm -f target/backend.jks
san=$(awk '!/^#/ { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' hosts)
keytool -genkeypair -keyalg RSA -storetype JKS -storepass changeit -keypass changeit \
    -alias backend -dname CN=backend -validity 3650 -ext "SAN=$san" -keystore target/backend.jks
