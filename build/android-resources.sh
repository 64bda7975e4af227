#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-libs, puts their classes in target/classes, and runs aapt2 over
# the libraries' res folders and src/main/res: R classes for every package in $2 and target/resources.ap_.
set -euo pipefail
target=$1
packages=$2
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r" "$target/flat"
overlays=()
for aar in "$target"/aar-libs/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # classes and the Kotlin module files (top-level functions), without manifests and signatures
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$target/classes"
    done
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$target/flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$target/flat/$name.zip"
    overlays+=(-R "$target/flat/$name.zip")
  fi
  # each library's own R class too
  packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
done
rm -f "$target/flat/app.zip"
aapt2 compile --dir "$root/src/main/res" -o "$target/flat/app.zip"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt2 link --auto-add-overlay "${assets[@]}" --no-version-vectors -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$root/src/main/AndroidManifest.xml" "${overlays[@]}" -R "$target/flat/app.zip" \
  --java "$target/generated-sources/r" -o "$target/resources.ap_" --extra-packages "$packages"
