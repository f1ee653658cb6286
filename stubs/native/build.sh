#!/bin/sh
# Builds libshortcut.so (local stand-in) into OUTDIR: build.sh OUTDIR
set -e
OUT=${1:?usage: build.sh OUTDIR}
[ -n "$JAVA_HOME" ] || JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$OUT/libshortcut.so" "$(dirname "$0")/shortcut.c"
