#!/usr/bin/env bash
# The Android part of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aar-files, and puts its classes
#     into target/classes, so that they are on the compile and test class paths;
#  2. copies src/main/java, less the files listed in buildtools/left-out.txt, to target/build-src;
#  3. compiles src/main/res with each AAR's res/ through Debian's aapt (version 1) against
#     framework-res.apk: R.java for the app and each library package into target/build-src, and the
#     resource package that Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=$top/target
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$t/classes"
stamp=$t/aar/.unpacked
if [[ "$(cksum "$t"/aar-files/*)" != "$(cat "$stamp" 2>/dev/null)" ]]; then
  rm -rf "$t/aar"; mkdir -p "$t/aar"
  for f in "$t"/aar-files/*.aar; do
    unzip -qo "$f" -d "$t/aar/$(basename "$f" .aar)"
  done
  for d in "$t"/aar/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [[ -f $j ]]; then unzip -qo "$j" -d "$t/classes"; fi
    done
  done
  rm -rf "$t/classes/META-INF/MANIFEST.MF" "$t/classes/META-INF/services" "$t"/classes/META-INF/*.{SF,RSA}
  cksum "$t"/aar-files/* > "$stamp"
fi

rm -rf "$t/build-src"
cp -a src/main/java "$t/build-src"
while IFS= read -r line; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
  [[ -z $line ]] && continue
  rm -rf "$t/build-src/"$line
done < buildtools/left-out.txt

# aapt 1 refuses three things in AAR resources: <id name=..> items, a format on an android: attr in
# a declare-styleable, and a forward @id/x in a layout. Copies of the AARs' res/ get them rewritten.
rm -rf "$t/aar-res"; mkdir -p "$t/aar-res"
args=(); pkgs=()
for d in "$t"/aar/*/; do
  n=$(basename "$d")
  [[ -d ${d}res ]] || continue
  [[ -n $(ls -A "${d}res") ]] || continue
  cp -r "${d}res" "$t/aar-res/$n"
  find "$t/aar-res/$n" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
  find "$t/aar-res/$n" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  args+=(-S "$t/aar-res/$n")
  pkgs+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "${d}AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.ralrimex.etg.ua' | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$framework" -J "$t/build-src" --extra-packages "$extra" -F "$t/resources.ap_"

mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.ralrimex.etg.ua
PROPS
