#!/usr/bin/env bash
# Stages the sources the build compiles: src/main/java and stubs/ (hard links), leaving out the folders
# (relative to src/main/java) named after the output folder: parts left out of the build.
# Usage: stage-sources.sh <project root> <out dir> [excluded folder...]
set -euo pipefail
root=$1 out=$2; shift 2
rm -rf "$out"; mkdir -p "$out/main" "$out/stubs"
cp -al "$root/src/main/java/." "$out/main/"
[ -d "$root/stubs" ] && cp -al "$root/stubs/." "$out/stubs/"
for ex in "$@"; do rm -rf "${out:?}/main/$ex"; done
# The Dagger/Room pass compiles these: fresh copies (new mtime) make it run on every build, after the
# main Java pass has rewritten the checked-in factories it regenerates.
find "$out/main" \( -name '*_HiltComponents.java' -o -name '*_HiltModules.java' -o -name 'Hilt_MainApplication.java' \) \
  -exec sh -c 'for f; do cp --remove-destination "$f" "$f.tmp" && mv "$f.tmp" "$f"; done' sh {} +
