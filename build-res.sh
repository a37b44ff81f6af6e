#!/usr/bin/env bash
# The build's one shell step (generate-sources): the source tree to compile, the AARs (jetified where
# they still name the support library), their classes on the class paths, aapt with the checked-in ids
# pinned, library R files and Robolectric's config. Usage: build-res.sh <framework-res.apk>
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
AAPT=$T/aapt
TOOL="java build/ResTool.java"
mkdir -p $T/classes $T/test-classes $AAPT

# 0. Sources: src/main/java and stubs/java, linked into one tree.
rm -rf $T/app-src && mkdir -p $T/app-src
for root in src/main/java stubs/java; do
  (cd $root && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | while read -r f; do
      mkdir -p "$T/app-src/$(dirname "$f")"
      ln -s "$PWD/$root/$f" "$T/app-src/$f"
    done
done

# 1. Jetify the AARs that still name the support library (not androidx.media's real v4.media/v4.os names).
pkg_of() { unzip -p "$1" AndroidManifest.xml | grep -o 'package="[^"]*"' | head -1 | sed 's/package="\(.*\)"/\1/'; }
todo=()
for aar in $T/aar/main/*.aar; do
  case "$(pkg_of "$aar")" in androidx.*|com.google.android.material) continue;; esac
  if unzip -p "$aar" classes.jar 2>/dev/null > $AAPT/probe.jar && [ -s $AAPT/probe.jar ] &&
     unzip -l $AAPT/probe.jar >/dev/null 2>&1 &&
     unzip -p $AAPT/probe.jar | grep -a -o 'android/support/[A-Za-z0-9/]*' | grep -v -E '^android/support/v4/(media|os)/' | grep -q .; then
    todo+=("$aar")
  fi
done
if [ ${#todo[@]} -gt 0 ]; then java -cp "$T/jetifier-lib/*" build/Jetify.java "${todo[@]}"; fi

# 2. Unzip each AAR; its classes go to target/classes (test AARs to target/test-classes).
OLD_VERIFIER_PKGS="com.umeng.commonsdk"
LIB_RES=(); LIB_PKGS=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -q -o "$jar" -d $out && rm -f $out/META-INF/MANIFEST.MF
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
      if [[ " $OLD_VERIFIER_PKGS " == *" $pkg "* ]]; then
        # Version-51 classes without stack map frames: HotSpot verifies them the old way at version 50.
        unzip -Z1 "$jar" | grep '\.class$' | while read -r c; do
          perl -0777 -i -pe 's/\A(\xca\xfe\xba\xbe\x00\x00\x00)\x33/${1}\x32/' "$out/$c"
        done
      fi
    done
    if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
      # aapt v1 fix-ups: <id name=…/> and format= on android: attrs are aapt2-only.
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|(<attr [^>]*name="android:[^"]*")\s*format="[^"]*"|\1|g' \
        -e 's|(<attr )format="[^"]*"\s*(name="android:[^"]*")|\1\2|g' {} +
      LIB_RES+=("$dir"); LIB_PKGS+=("$pkg")
    fi
  done
done

# aapt: the first -S wins, so material first, then the rest in name order.
ORDERED=()
for d in "${LIB_RES[@]}"; do [[ $d == */material-* ]] && ORDERED+=("$d"); done
for d in "${LIB_RES[@]}"; do [[ $d == */material-* ]] || ORDERED+=("$d"); done
S_ARGS=(); for d in "${ORDERED[@]}"; do S_ARGS+=(-S "$d/res"); done
R_JAVAS=$(find src/main/java -name R.java)
RES_DIRS=(src/main/res); for d in "${ORDERED[@]}"; do RES_DIRS+=("$d/res"); done

# 3. Every id that R.java names or a res file references (forward @id/ references are aapt2-only).
rm -rf $AAPT/fixed-res && mkdir -p $AAPT/fixed-res/values
$TOOL ids $AAPT/fixed-res/values/ids.xml "${RES_DIRS[@]}" -- $R_JAVAS

ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
COMMON=(package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK"
        -S $AAPT/fixed-res -S src/main/res "${S_ARGS[@]}")

# 4. Pass 1 (symbols only), then public.xml pins every checked-in id whose resource res/ defines.
rm -rf $AAPT/pass1 && mkdir -p $AAPT/pass1
aapt "${COMMON[@]}" -J $AAPT/pass1 --output-text-symbols $AAPT/pass1
$TOOL public $AAPT/pass1/R.txt $AAPT/fixed-res/values/public.xml "${RES_DIRS[@]}" -- $R_JAVAS

# 5. Pass 2: the resources apk and the final symbols.
rm -rf $AAPT/pass2 && mkdir -p $AAPT/pass2
aapt "${COMMON[@]}" "${ASSETS[@]}" -m -J $AAPT/pass2 --output-text-symbols $AAPT/pass2 -F $AAPT/resources.ap_

# 6. The checked-in R.java files are compiled instead of aapt's; their ids must be the ones aapt gave.
$TOOL check $AAPT/pass2/R.txt $R_JAVAS
GEN=$T/generated-sources/aapt
rm -rf $GEN && mkdir -p $GEN
SPECS=()
for i in "${!LIB_RES[@]}"; do
  pkg=${LIB_PKGS[$i]}
  [ -f "src/main/java/${pkg//.//}/R.java" ] && continue
  [ -f "${LIB_RES[$i]}/R.txt" ] && SPECS+=("$pkg=${LIB_RES[$i]}/R.txt")
done
$TOOL rjava $AAPT/pass2/R.txt $GEN "${SPECS[@]}"

# 7. Robolectric's config.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$AAPT/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lanterex.yspjsyl
EOF
