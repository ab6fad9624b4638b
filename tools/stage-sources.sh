#!/usr/bin/env bash
# Stages the sources the build compiles: src/main/java and stubs/ (hard links), leaving out the folders
# (relative to src/main/java) named after the output folder: parts whose gaps are not filled yet.
# Usage: stage-sources.sh <project root> <out dir> [excluded folder...]
set -euo pipefail
root=$1 out=$2; shift 2
rm -rf "$out"; mkdir -p "$out/main" "$out/stubs"
cp -al "$root/src/main/java/." "$out/main/"
[ -d "$root/stubs" ] && cp -al "$root/stubs/." "$out/stubs/"
for ex in "$@"; do rm -rf "${out:?}/main/$ex"; done
