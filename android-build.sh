#!/bin/bash
# Android build steps shared by the app modules (run by Maven in generate-sources, argument: the
# module's folder): unpacks the AARs that maven-dependency-plugin copied into target/aars and puts
# their classes on the class paths (test-only ones in target/test-aar-classes, which surefire adds),
# runs aapt for R and the resource package, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$1"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-aar-classes $T/generated-sources/r $T/generated-test-resources/com/android/tools

res_dirs=()
packages=()
for kind in main test; do
  out=$T/classes
  [ $kind = test ] && out=$T/test-aar-classes
  for aar in $T/aars/$kind/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    # test-scope copies include the main AARs again: those stay on the main class path only
    if [ $kind = test ] && [ -e "$T/aars/main/$name.aar" ]; then continue; fi
    if [ ! -e "$dir/.unpacked" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
      done
      touch "$dir/.unpacked"
    fi
    if [ $kind = main ]; then
      [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      fi
    fi
  done
done

manifest=$PWD/src/main/AndroidManifest.xml
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" -I $FRAMEWORK \
  -S src/main/res "${res_dirs[@]}" -A src/main/assets \
  ${extra:+--extra-packages "$extra"} -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$package
PROPS
