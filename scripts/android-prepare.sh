#!/usr/bin/env bash
# Build step, run by Maven before compiling: puts the classes of the AAR libraries on the class path, links the
# app's and the libraries' resources and assets with Debian's aapt into R classes and a resource apk, and writes the
# test_config.properties through which Robolectric finds the manifest and that apk.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=(); pkgs=()
x() { unzip -qq -o "$@" > /dev/null 2>&1 || [ $? -le 11 ]; }   # 11: an excluded name not found, 1: an empty jar
for aar in $T/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    x "$aar" -d "$d"
    if [[ $d == */refresh-layout-* ]]; then   # compiled against the Support Library: rename to AndroidX
        java scripts/Jetify.java $T/tools/default.generated.config "$d/classes.jar" "$d/jetified.jar"
        mv "$d/jetified.jar" "$d/classes.jar"
    fi
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        x "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
    done
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d"/res/values*/*.xml
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
for aar in $T/aars-test/*.aar; do
    if [ ! -f "$T/aars/$(basename "$aar")" ]; then
        unzip -p "$aar" classes.jar > $T/aar/test.jar
        x $T/aar/test.jar -d $T/test-classes -x 'META-INF/MANIFEST.MF'
    fi
done
# The app's assets, plus the chart library that its chart page loads, from the npm registry's echarts package
if [ ! -f $T/echarts/package/dist/echarts.min.js ]; then
    mkdir -p $T/echarts && (cd $T/echarts && tar xzf "$(npm pack -q echarts@4.9.0)" package/dist/echarts.min.js)
fi
rm -rf $T/assets && cp -r src/main/assets $T/assets && cp $T/echarts/package/dist/echarts.min.js $T/assets/echarts/
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A $T/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
    -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" \
    > $T/test-classes/com/android/tools/test_config.properties
