#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into $1 into its own folder under $2 (classes.jar, res/, R.txt,
# AndroidManifest.xml) and merges their classes into $3, the libs module's output.
set -euo pipefail
shopt -s nullglob
files=$1 out=$2 classes=$3
mkdir -p "$out" "$classes"
for dir in "$out"/*/; do
  [ -f "$files/$(basename "$dir").aar" ] || rm -rf "$dir" "${dir%/}.unpacked"
done
for aar in "$files"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  if [ ! -f "$dir.unpacked" ] || [ "$aar" -nt "$dir.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir.unpacked"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -x "META-INF/*" -d "$classes" || [ $? -eq 11 ]
    # Kotlin finds a library's top-level functions and properties through its module file.
    unzip -q -o "$jar" "META-INF/*.kotlin_module" -d "$classes" || [ $? -eq 11 ]
  done
done
