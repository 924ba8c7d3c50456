#!/usr/bin/env bash
# Android side of the Maven build; run by exec-maven-plugin in phase generate-sources, right after
# maven-dependency-plugin:list wrote every resolved artifact (with its file) to target/aar/dependencies.txt.
#   1. unpacks classes.jar (+ libs/*.jar) of every resolved AAR into target/classes (compile/runtime
#      scope) or target/test-classes (test scope), so javac, kotlinc and surefire see them;
#   2. checks that each untyped reference mapped to the stand-in jar also came in as an AAR;
#   3. runs aapt over src/main/res + every AAR's res/: R.java for the app package and for each library
#      package (like AGP), and target/aar/resources.ap_ (the resource table Robolectric loads);
#   4. writes com/android/tools/test_config.properties, which Robolectric reads (AGP writes it in Gradle).
# Usage: android-prepare.sh BASEDIR BUILD_DIR STAND_IN_JAR
# Needs: aapt, android-framework-res (Debian packages of the same names), unzip.
set -euo pipefail
base=$1 build=$2 standin=$3
aar=$build/aar
x=$aar/x
classes=$build/classes
testclasses=$build/test-classes
gen=$build/generated-sources/r
deps=$aar/dependencies.txt
manifest=$base/src/main/AndroidManifest.xml
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
fw_api=${ANDROID_FRAMEWORK_RES_API:-29}   # API level of that framework-res.apk (Debian bookworm: Android 10)

die() { echo "android-prepare: $*" >&2; exit 1; }
command -v aapt >/dev/null || die "aapt not found (apt-get install aapt android-framework-res)"
command -v unzip >/dev/null || die "unzip not found (apt-get install unzip)"
[ -f "$fw" ] || die "$fw not found (apt-get install android-framework-res)"
[ -f "$deps" ] || die "$deps missing (maven-dependency-plugin:list must run first)"

# unzip exits 11 when one of several name patterns matched nothing: fine here
unz() { local rc=0; unzip -qq -o "$@" 2>/dev/null || rc=$?; [ $rc -eq 0 ] || [ $rc -eq 11 ] || die "unzip $* failed ($rc)"; }

# resolved AARs as "scope path" (fields: g:a:aar[:classifier]:v:scope:path [-- module ...])
aar_list=$(sed -nE 's/^[[:space:]]+([^ ]+:aar:[^ ]+).*/\1/p' "$deps" | awk -F: '{print $(NF-1), $NF}' | sort -k2)

# Skip when neither the AAR set nor the app's manifest/res changed since the last successful run.
stamp=$aar/.stamp
now=$( { echo "$aar_list"; find "$manifest" "$base/src/main/res" -type f -printf '%p %T@ %s\n' | sort; } | md5sum)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$now" ] && [ -f "$aar/resources.ap_" ] && [ -d "$gen" ] \
   && [ -f "$testclasses/com/android/tools/test_config.properties" ] && [ -f "$aar/unpacked.lst" ]; then
  echo "android-prepare: up to date"; exit 0
fi

# Remove what an earlier run unpacked (a changed AAR set must not leave stale classes behind).
if [ -f "$aar/unpacked.lst" ]; then
  (cd "$build" && xargs -d '\n' -r rm -f < "$aar/unpacked.lst")
fi
rm -rf "$x" "$gen" "$aar/unpacked.lst"
mkdir -p "$x" "$classes" "$testclasses" "$gen"

# framework attrs the linker knows; <declare-styleable> entries naming newer ones (android:lStar) are dropped
fw_attrs=$aar/framework-attrs.txt
aapt dump resources "$fw" 2>/dev/null | sed -nE 's#.*spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+).*#\1#p' | sort -u > "$fw_attrs"

# 1. explode AARs, unpack their classes
n_main=0 n_test=0 dropped=0
while read -r scope f; do
  [ -n "$f" ] || continue
  n=$(basename "$f" .aar)
  d=$x/$n
  mkdir -p "$d"
  unz "$f" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$d"
  # Material Components serves only its colour utilities (classes); its resources need AppCompat's
  case $n in material-[0-9]*) rm -rf "$d/res" "$d/R.txt" ;; esac
  if [ -d "$d/res" ]; then
    # drop resource dirs qualified for a newer API than framework-res.apk (-v30 and up): they name
    # framework resources it lacks; at run time those variants are simply absent
    for q in "$d"/res/*-v[0-9]*; do
      [ -d "$q" ] || continue
      v=$(basename "$q" | sed -nE 's/.*-v([0-9]+)(-.*)?$/\1/p')
      if [ -n "$v" ] && [ "$v" -gt "$fw_api" ]; then rm -rf "$q"; dropped=$((dropped+1)); fi
    done
    for u in $(grep -rhoE '<attr name="android:[A-Za-z0-9_]+"' "$d/res" | sed -E 's/.*android:([A-Za-z0-9_]+)"/\1/' | sort -u | comm -23 - "$fw_attrs"); do
      grep -rlZ "<attr name=\"android:$u\"" "$d/res" | xargs -0 -r sed -i -E "s#<attr name=\"android:$u\"[[:space:]]*/>##g"
    done
    # aapt (v1) does not know aapt2's <id name="x"/> shorthand
    { grep -rlZ '<id ' "$d/res" --include='*.xml' || true; } | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
  fi
  case $scope in
    compile|runtime|provided|system) dest=$classes rel=classes; n_main=$((n_main+1)) ;;
    *) dest=$testclasses rel=test-classes; n_test=$((n_test+1)) ;;
  esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unz "$j" -x module-info.class 'META-INF/versions/*' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$dest"
    unzip -Z1 "$j" | grep -v '/$' | sed "s#^#$rel/#" >> "$aar/unpacked.lst"
  done
done <<< "$aar_list"
echo "android-prepare: unpacked $n_main main and $n_test test-only AARs; dropped $dropped res dirs qualified above -v$fw_api"

# 2. every g:a resolved to the stand-in must also be present as an AAR
missing=""
while read -r ga; do
  [ -n "$ga" ] || continue
  grep -qE "^[[:space:]]+$ga:aar:" "$deps" || missing="$missing $ga"
done < <(grep -F "$standin" "$deps" | sed -E 's/^[[:space:]]+//' | cut -d: -f1-2 | sort -u)
[ -z "$missing" ] || die "mapped to the stand-in but not resolved as an AAR (add them with <type>aar</type>):$missing"

# 3. aapt: app res first (wins over libraries), then each AAR's res; one R class per library package
res_args=(-S "$base/src/main/res")
pkgs=()
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
for d in "$x"/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${res_args[@]}" \
  -I "$fw" \
  -J "$gen" \
  -F "$aar/resources.ap_" \
  --output-text-symbols "$aar" \
  ${extra:+--extra-packages "$extra"}
echo "android-prepare: aapt linked $(( ${#res_args[@]} / 2 )) res dirs; R for $app_pkg + $(printf '%s\n' "${pkgs[@]}" | sort -u | grep -c .) library packages"

# 4. Robolectric's build-system properties (binary resources mode)
mkdir -p "$testclasses/com/android/tools"
cat > "$testclasses/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$aar/resources.ap_
android_custom_package=$app_pkg
EOF
echo "$now" > "$stamp"
