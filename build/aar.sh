#!/bin/bash
# Run by Maven in generate-sources, after dependency:copy-dependencies has put every AAR
# (transitive ones too) in target/aar/. It
#  1. unzips each AAR to target/aar/<name>/ and its classes.jar (and libs/*.jar) into target/classes, so javac, kotlinc
#     and surefire all see them;
#  2. links app + library resources with Debian's aapt into target/resources.ap_ and
#     generates R.java for the app and for every library package, compiled into target/classes;
#  3. writes com/android/tools/test_config.properties, which tells Robolectric where the
#     manifest and the resource apk are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
# the code reads its R class as g3.pip; the app id and the modules' packages get R classes too
PKG=g3.pip
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p $T/classes $T/gen-r $T/test-classes/com/android/tools
S=(-S src/main/res); P=($APP $(grep -v "^#" build/r-packages.txt))
for a in $T/aar/*.aar; do
  d=${a%.aar}/; rm -rf "$d"; unzip -qo "$a" -d "$d"
  # aapt 1 rejects a format on a redeclared android: attr (constraintlayout 2.x MotionLayout styleables)
  # and the <id name=".."/> shorthand (savedstate 1.1, lifecycle 2.3)
  [ -f "$d/res/values/values.xml" ] && sed -i -E -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' "$d/res/values/values.xml"
  # and forward @id/ references inside a layout (material 1.3+)
  for l in "$d"res/layout*/*.xml; do [ -f "$l" ] && sed -i 's|"@id/|"@+id/|g' "$l"; done
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "${d%/}/res")
  # an R class for every library that has resources of its own or inherited ones (non-empty R.txt)
  [ -s "$d/R.txt" ] && P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --custom-package $PKG \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${S[@]}" "${ASSETS[@]}" --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -J $T/gen-r -F $T/resources.ap_
javac -nowarn -Xlint:-options --release 8 -d $T/classes $(find $T/gen-r -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
EOP
