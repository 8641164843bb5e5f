#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/, makes the R classes and the resource apk with
# Debian's aapt, and writes the file that tells Robolectric where the manifest and the apk are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
unpack() { # aar, folder its classes go to
  local d="$T/aar-x/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF'; done
  return 0
}
for a in "$T"/aar-test/*.aar; do unpack "$a" "$T/test-classes"; done
res=(); pkgs=()
for a in $(ls "$T"/aar/*.aar | sort); do
  unpack "$a" "$T/classes"
  d="$T/aar-x/$(basename "$a" .aar)"
  [ -d "$d/res" ] || continue
  # aapt1 refuses a format on an android: attr declared again inside declare-styleable.
  find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
  res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.zennora.connect.master
PROPS
