#!/usr/bin/env bash
# Runs the Kotlin compiler: kotlinc.sh <kotlin output dir> <classes dir> <java args...>, the last two arguments being
# the source folders. kotlinc writes to its own folder (with the classes dir, which holds the AAR classes, on its
# class path) and the result is copied into the classes dir for javac and the tests. Nothing to do without .kt files.
set -euo pipefail
out=$1 classes=$2
shift 2
rm -rf "$out"
if [ -n "$(find "${@: -2}" -name '*.kt' -print -quit 2>/dev/null)" ]; then
  java "$@"
  cp -r "$out/." "$classes/"
fi
