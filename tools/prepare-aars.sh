#!/usr/bin/env bash
# Explodes the AARs of a deps module: merges each classes.jar (and libs/*.jar) into the module's classes,
# and lists the AARs' res/ folders (dependents first) for aapt in res-dirs.txt.
# Usage: prepare-aars.sh <aar-files dir> <tree.tgf> <out dir> <classes dir>
set -euo pipefail
files=$1 tgf=$2 out=$3 classes=$4
rm -rf "$out" "$classes"; mkdir -p "$out" "$classes"
# Node lines of the tgf: "<id> group:artifact:aar:version[:scope]"
awk '/^#/{exit} {split($2,c,":"); if (c[3]=="aar") print $1, c[1]"."c[2]"-"c[4]}' "$tgf" > "$out/nodes.txt"
# Edges (parent child) between AAR nodes, for the order: dependents before their dependencies
awk 'f{print $1, $2} /^#/{f=1}' "$tgf" > "$out/edges.all"
awk 'NR==FNR{aar[$1]=$2; next} ($1 in aar) && ($2 in aar){print aar[$1], aar[$2]}' "$out/nodes.txt" "$out/edges.all" > "$out/edges.txt"
{ cat "$out/edges.txt"; awk '{print $2, $2}' "$out/nodes.txt"; } | tsort > "$out/order.txt"
: > "$out/res-dirs.txt"
while read -r name; do
  aar="$files/$name.aar"
  [ -f "$aar" ] || continue
  dir="$out/$name"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
  done
  if [ -d "$dir/res" ]; then
    # aapt v1: <id name=".."/> is not an item; android: attrs in declare-styleable take no format
    find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    echo "$dir/res" >> "$out/res-dirs.txt"
  fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    echo "$pkg $dir" >> "$out/packages.txt"
  fi
done < "$out/order.txt"
