#!/bin/bash
# Makes R for the app (and the R packages that its code imports) and for every unpacked AAR,
# and the resource APK that Robolectric reads.
set -eu
target=$1
args=() packages=(com.syvetor.answer com.syvetor.basis com.syvetor.syhsdk com.talratra.guang com.talratra.guang.base com.talratra.guang.adsource.baidusource com.talratra.guang.adsource.csjsource com.talratra.guang.adsource.kuaishousource)
for dir in "$target"/aar/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -d "$dir/res" ] && args+=(-S "$dir/res") && packages+=("$package")
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  ${extra:+--extra-packages "$extra"} -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
