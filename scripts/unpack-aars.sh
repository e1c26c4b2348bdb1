#!/usr/bin/env bash
# Unpacks each copied AAR: its classes.jar and libs/*.jar go into the module's classes (kept with
# META-INF/*.kotlin_module), its res/ into aar/<name>/res, and its package name into aar/<name>/package.
set -euo pipefail
target=$1
mkdir -p "$target/classes"
rm -rf "$target/aar"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir/unzipped"
  for jar in "$dir"/unzipped/classes.jar "$dir"/unzipped/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  rm -f "$target/classes/META-INF/MANIFEST.MF"
  [ -d "$dir/unzipped/res" ] && mv "$dir/unzipped/res" "$dir/res"
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/unzipped/AndroidManifest.xml" | head -1 > "$dir/package"
  rm -rf "$dir/unzipped"
done
