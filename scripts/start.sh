#!/usr/bin/env bash
# Starts the program here: the stand-in server as its own process on 127.0.0.1:${PORT:-8080}, then the launcher
# FullscreenActivity under Robolectric (the app's host here), pointed at that server, printing what each screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8080}
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test
java -cp "target/test-classes:$(cat target/test.classpath)" stubserver.StubServer "$port" &
server=$!
trap 'kill $server' EXIT
mvn -q surefire:test -Dtest=ProgramStart -Dsalestorage.baseUrl="http://127.0.0.1:$port/"
