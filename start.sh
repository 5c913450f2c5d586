#!/usr/bin/env bash
# Starts the stub video server on 127.0.0.1, then opens the app's launcher screen under Robolectric
# against it (StartExample), prints what the screen shows and, where the machine can draw, saves
# target/start.png.
set -eu
cd "$(dirname "$0")"
port=${PORT:-8089}
java stubs/server/VideoApiServer.java "$port" &
server=$!
trap 'kill $server' EXIT
graphics=LEGACY
if [ "$(uname -m)" = x86_64 ]; then
    graphics=NATIVE
fi
mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false \
    -Dvideo.server="http://127.0.0.1:$port/" -Drobolectric.graphicsMode=$graphics
