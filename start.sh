#!/usr/bin/env bash
# The start: builds, then runs the app under Robolectric with the game-server stand-in; the device's
# commands are read from standard input (README.md). Arguments go to the JVM (e.g. -Dname=value settings).
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/start.classpath -Dmdep.includeScope=test < /dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Djdk.net.hosts.file=stubs/hosts \
    -Djavax.net.ssl.trustStore=target/gameserver/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit \
    -Djavax.net.ssl.trustStoreType=PKCS12 "$@" \
    -cp "target/test-classes:target/classes:$(cat target/start.classpath)" com.calneza.driver.Start
