#!/usr/bin/env bash
# Compiles the app's res/ with every AAR's res/ using Debian's aapt (v1) against the API 29 framework:
# writes R.java for com.welnerex and for each library package whose classes read their own R, the
# resource apk (with the AARs' assets) and the test_config.properties Robolectric reads.
# aapt v1 needs: res/navigation compiled as xml (R.navigation kept as an alias), every @id declared
# before use (values/zz_all_ids.xml).
# Usage: aapt-app.sh <project root> <out dir>
set -euo pipefail
root=$1 out=$2
aars=$root/android-deps/target/aars
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out"; mkdir -p "$out/res" "$out/r-src" "$out/assets" "$out/test-config/com/android/tools"
[ -d "$root/src/main/res" ] && cp -r "$root/src/main/res/." "$out/res/"
mapfile -t libres < "$aars/res-dirs.txt"

# Navigation graphs as xml resources
if [ -d "$out/res/navigation" ]; then
  mkdir -p "$out/res/xml"
  for f in "$out/res/navigation"/*.xml; do mv "$f" "$out/res/xml/"; done
  rmdir "$out/res/navigation"
  grep -rl '@navigation/' "$out/res" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi

# Every id used anywhere, declared up front
mkdir -p "$out/res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$out/res" "${libres[@]}" | sed -E 's#@\+?id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$out/res/values/zz_all_ids.xml"

# Assets of the AARs (e.g. phone-number metadata) go into the apk
for d in "$aars"/*/assets; do [ -d "$d" ] && cp -r "$d/." "$out/assets/"; done
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$out/assets/"

sargs=(-S "$out/res"); for d in "${libres[@]}"; do sargs+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  "${sargs[@]}" -A "$out/assets" -I "$framework" -J "$out/r-src" -F "$out/resources.apk"

# R.navigation: the graphs' ids as the code names them
r=$out/r-src/com/welnerex/R.java
if ls "$root/src/main/res/navigation"/*.xml >/dev/null 2>&1; then
  nav=$(for f in "$root/src/main/res/navigation"/*.xml; do n=$(basename "$f" .xml)
    v=$(sed -n "/public static final class xml /,/}/s/.*int $n=\(0x[0-9a-f]*\);/\1/p" "$r"); echo "        public static final int $n=$v;"; done)
  python3 - "$r" "$nav" <<'PY'
import sys
p, nav = sys.argv[1], sys.argv[2]
s = open(p).read()
i = s.rstrip().rfind('}')
open(p, 'w').write(s[:i] + '    public static final class navigation {\n' + nav + '\n    }\n}\n')
PY
fi
# Strip comments, then copy R under each library package whose classes use their own R
python3 - "$r" <<'PY'
import re, sys
p = sys.argv[1]
s = re.sub(r'/\*.*?\*/', '', open(p).read(), flags=re.S)
open(p, 'w').write(re.sub(r'\n\s*\n', '\n', s))
PY
refs=$(grep -rhoa '[a-z][a-z0-9_]*\(/[a-z][a-z0-9_]*\)*/R\$[a-z]*' "$root/android-deps/target/classes" | sed 's#/R\$.*##' | sort -u)
for pkgpath in $refs; do
  pkg=${pkgpath//\//.}
  [ "$pkg" = com.welnerex ] && continue
  grep -q "^$pkg " "$aars/packages.txt" || continue
  mkdir -p "$out/r-src/$pkgpath"
  sed "s/^package com\.welnerex;/package $pkg;/" "$r" > "$out/r-src/$pkgpath/R.java"
done

cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.apk
android_custom_package=com.welnerex
PROPS
