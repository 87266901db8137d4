#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied to target/aar, puts their classes on the class path
# (target/classes), builds the stand-in native libraries of stubs/native, runs aapt over
# src/main/res plus every AAR's res, and writes Robolectric's test_config.properties.
set -euo pipefail
T=target
mkdir -p "$T/classes" "$T/native" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=(-S src/main/res)
for aar in "$T"/aar/*.aar; do
  d="${aar%.aar}"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x "META-INF/*" 2>/dev/null || true
    done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
JNI_HOME="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
for c in stubs/native/*.c; do
  [ -f "$c" ] || continue
  so="$T/native/lib$(basename "${c%.c}").so"
  [ "$so" -nt "$c" ] || gcc -shared -fPIC -O2 -I"$JNI_HOME/include" -I"$JNI_HOME/include/linux" -o "$so" "$c"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=cn.talreno.esign.tsignlivenesssdk:cn.talreno.tsignlivenesssdkbase:com.lorritor
extra+=:android.support.v7.appcompat:android.support.compat:android.support.v7.recyclerview
extra+=:android.support.coordinatorlayout:com.android.databinding.library
extra+=:com.android.databinding.library.baseAdapters
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.meldedex.wuliubao
PROPS
