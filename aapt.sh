#!/usr/bin/env bash
# Runs Debian's aapt over the app's resources and those of every unpacked AAR: writes the R classes
# (the app's and each AAR package's) and the resources file Robolectric reads.
# Usage: aapt.sh <folder of unpacked AARs> <framework-res.apk> <target folder>
set -euo pipefail
aars=$1; framework=$2; target=$3
cd "$(dirname "$0")"
res=(-S src/main/res); pkgs=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] || continue
  # AndroidX 1.0 repeats the support 28 resources under new packages: its R is written, its res/ is not read.
  [[ "$(basename "$dir")" == androidx.* ]] || res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
# The app ships its own Manifest.java (the same permission holder); aapt's copy would be a duplicate class.
rm -f "$target/generated-sources/r/com/zenreren/shopingphone/Manifest.java"
