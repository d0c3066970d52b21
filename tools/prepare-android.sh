#!/bin/bash
# Build step that Gradle's Android plugin would do: unpacks the AARs that Maven copied to
# target/aars (classes into the class output, resources for aapt) and runs Debian's aapt over the
# app's resources and the libraries' resources, making the R classes and the resource package
# (target/resources.ap_) that Robolectric loads.
# Usage: tools/prepare-android.sh <framework-res.apk>
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
APP_PACKAGE=messenger.chat.social.messenger
# R classes that the code names under other packages; aapt makes them from the app's resources.
CODE_PACKAGES="com.calvetec.adsdk"

unpack() { # <aar dir> <class output>
  local out=$2
  mkdir -p "$out" "$T/aar"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local d="$T/aar/$(basename "$aar" .aar)" stamp="$out/.unpacked-$(basename "$aar")"
    [ "$stamp" -nt "$aar" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    # Library resources that aapt v1 rejects, patched on the build's copy once it is unpacked.
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[A-Za-z]+)"#<attr name="\1"#g' {} +
      case "$(basename "$aar")" in
        com.google.android.material*) find "$d/res" -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/xml*/*.xml' | \
          xargs -r sed -i -E 's#"@id/#"@+id/#g' ;;
      esac
    fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -q -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' || [ $? -eq 11 ]
    done
    touch "$stamp"
  done
}
unpack "$T/aars/main" "$T/classes"
unpack "$T/aars/test" "$T/test-classes"

RES_DIRS=() ; PACKAGES=$CODE_PACKAGES
for aar in "$T"/aars/main/*.aar; do
  d="$T/aar/$(basename "$aar" .aar)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_DIRS+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PACKAGES="$PACKAGES:$pkg"
done

GEN="$T/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES_DIRS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --custom-package "$APP_PACKAGE" \
  --extra-packages "$PACKAGES" \
  -F "$T/resources.ap_"
