#!/usr/bin/env bash
# Android resource + AAR step for a plain-Maven build (run by exec-maven-plugin in generate-sources).
#  1. unzips each AAR listed by dependency:build-classpath (in pom order) and puts its classes.jar
#     (and libs/*.jar) into target/classes (compile-scope AARs) or target/test-classes (test-only AARs);
#  2. copies each AAR's res/ and patches what Debian's aapt (v1) cannot read;
#  3. runs aapt against API 29 framework-res.apk: app res first, then the AARs' res, producing
#     target/app.ap_ (for Robolectric, with src/main/assets inside) and R.java for every library package that has an R.txt;
#  4. deletes the aapt-generated R for the app package: the hand-written src/main/java/.../R.java is used.
set -euo pipefail

BASEDIR=${1:-.}
cd "$BASEDIR"
T=target
APP_PKG=com.dalvono.freequery
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/aapt
WORK=$T/aar-work

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$WORK" "$GEN"
mkdir -p "$WORK" "$GEN" "$T/classes" "$T/test-classes"

read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }

declare_plus_ids() { # $1: res dir to scan, $2: values xml to write
  local ids
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$1" | sed 's#@+id/##' | sort -u || true)
  [ -n "$ids" ] || return 0
  mkdir -p "$(dirname "$2")"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for id in $ids; do echo "  <item type=\"id\" name=\"$id\"/>"; done
    echo '</resources>'; } > "$2"
}

# aapt v1 checks res/values/public.xml before it collects @+id from layouts/menus ("Public symbol id/x
# declared here is not defined"), and rejects an @id/ used before its @+id/: declare the app's @+ids in a
# generated values dir, passed right after src/main/res.
declare_plus_ids src/main/res "$WORK/app-ids/values/ids.xml"
RES_ARGS=(-S src/main/res)
[ -f "$WORK/app-ids/values/ids.xml" ] && RES_ARGS+=(-S "$WORK/app-ids")
PKGS=()
i=0
while read -r aar; do
  i=$((i + 1))
  name=$(basename "$aar" .aar)
  dir=$WORK/$(printf '%03d' $i)-$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1: <id name=".."/> is aapt2-only syntax
    # aapt v1: re-declaring an android: attr with a format inside declare-styleable is an error
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt v1: an @id/ used before its @+id/ in the same file is an error, so declare every @+id up front
    declare_plus_ids "$dir/res" "$dir/res/values/zz_aapt1_ids.xml"
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    PKGS+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done < <(read_list "$T/aar-main.txt")

# AARs only on the test class path (androidx.test:monitor, espresso-idling-resource): classes only
comm -13 <(read_list "$T/aar-main.txt" | sort) <(read_list "$T/aar-all.txt" | sort) | while read -r aar; do
  dir=$WORK/test-$(basename "$aar" .aar)
  unzip -qo "$aar" classes.jar 'libs/*' -d "$dir" 2>/dev/null || true
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/test-classes"; fi
  done
done

rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" -A src/main/assets \
  -J "$GEN" --extra-packages "$EXTRA" \
  --output-text-symbols "$T" \
  -F "$T/app.ap_"

rm -f "$GEN/${APP_PKG//.//}/R.java"
echo "aapt: $T/app.ap_ built; R generated for ${#PKGS[@]} library packages"
