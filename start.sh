#!/usr/bin/env bash
# Start command: builds the app and runs it as its users do, in its host Robolectric, against the
# service stand-in in stubs/. Argument: the device's ANDROID_ID (default: a registered device).
set -euo pipefail
cd "$(dirname "$0")"
source .ci/jdk
mvn -q -B -ntp test-compile exec:java -Dexec.mainClass=com.mitavan.pool.AppStart \
    -Dexec.classpathScope=test -Dpool.device_id="${1:-a1b2c3d4e5f60718}"
