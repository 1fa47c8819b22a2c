#!/usr/bin/env bash
# The device stand-in: builds, starts the backend stand-in and runs the app under Robolectric.
# Usage: bash stubs/device/run.sh [--activity CLASS] [--extra KEY=VALUE]... [--tap ID_OR_TEXT]... [--type ID_OR_HINT=TEXT]... [--back]... [--swipe up|down]...
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -Duser.timezone=Asia/Shanghai -Drobolectric.logging=stderr \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" device.Device "$@" 2>/dev/null
