#!/usr/bin/env bash
# Unpacks the AARs the pom copied, puts their classes on the class path and makes R and the
# resource package (app.ap_) with Debian's aapt (see shared BUILD-NOTES).
set -euo pipefail
out=$1
root=$(cd "$(dirname "$0")/.." && pwd)
ex=$out/aar-x
rm -rf "$ex" "$out/generated-sources/r"
mkdir -p "$ex" "$out/classes" "$out/test-classes" "$out/generated-sources/r"
res=() pkgs=()
for f in "$out"/aars/*.aar; do
  n=$(basename "$f" .aar) d=$ex/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  dest=$out/classes
  case $n in monitor-*|espresso-*) dest=$out/test-classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$dest"
  done
  if [ -d "$d/res" ]; then
    { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/app.ap_"
rm -rf "$out/classes/META-INF" "$out/test-classes/META-INF"
