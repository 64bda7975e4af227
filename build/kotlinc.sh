#!/usr/bin/env bash
# Runs the Kotlin compiler (java "$@") when the source folders, the last two arguments, hold any .kt file.
set -euo pipefail
if [ -n "$(find "${@: -2}" -name '*.kt' -print -quit 2>/dev/null)" ]; then exec java "$@"; fi
