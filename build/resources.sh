#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, compiles the app's and the libraries' resources with Debian's aapt
# (R with final ids), and puts the libraries' classes where javac and Robolectric find them.
# Usage: build/resources.sh [build dir, default target]
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=$(realpath -m "${1:-target}")
AARS="$OUT/aars"
[ -d "$AARS" ] || AARS=target/aars
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
UNPACKED="$OUT/aar-unpacked"
mkdir -p "$UNPACKED" "$OUT/classes" "$OUT/test-classes/com/android/tools" "$OUT/generated-sources/r"

res_args=()
packages=()
for aar in "$AARS"/*/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$UNPACKED/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects these forms found in some libraries' resources.
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
      find "$dir/res" -path '*layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    classes="$OUT/classes"
    case "$name" in monitor-*|espresso-*) classes="$OUT/test-classes";; esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"; done
    rm -rf "$classes/META-INF"
    touch "$dir/.done"
  fi
  case "$name" in monitor-*|espresso-*|Pdf-Viewer-*) continue;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_" --extra-packages "$extra"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.telralia
PROPS
