#!/usr/bin/env bash
# Turns the project's AAR dependencies into something javac and Robolectric can use:
#   - classes.jar (and libs/*.jar) of every AAR -> unzipped into target/classes
#   - res/ of every AAR + src/main/res -> aapt2 compile -> aapt2 link against framework-res.apk
#     -> target/android/resources.ap_ + R.java for the app and every AAR package
#   - target/test-classes/com/android/tools/test_config.properties for Robolectric
# Usage: android-res.sh <project dir> <build dir> <framework-res.apk>
#   reads <build dir>/android/aars.txt (':'-separated AAR paths, from dependency:build-classpath)
set -euo pipefail
base=$1
target=$2
framework=$3
work=$target/android
aar_list=$work/aars.txt
gen=$target/generated-sources/r

command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$work/aar" "$work/flat" "$gen"
mkdir -p "$work/aar" "$work/flat" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

IFS=: read -r -a aars < "$aar_list" || true
packages=()
overlays=()
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$work/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$target/classes"
  fi
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/flat/$name.flata"
    # earlier AARs in Maven's order win conflicts: put them later (last -R wins)
    overlays=(-R "$work/flat/$name.flata" "${overlays[@]}")
  fi
  # the library was compiled against <its package>.R iff its R.txt is non-empty
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

aapt2 compile --dir "$base/src/main/res" -o "$work/flat/app.flata"
packages+=(com.valnelio.code)
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$work/resources.ap_" \
  -I "$framework" \
  --manifest "$base/src/main/AndroidManifest.xml" \
  "${overlays[@]}" -R "$work/flat/app.flata" --auto-add-overlay \
  --java "$gen" ${extra:+--extra-packages "$extra"}

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n 1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$work/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android-res: ${#aars[@]} AARs, R for $app_pkg + ${#packages[@]} library packages"
