#!/usr/bin/env bash
# The resource step: Debian's aapt compiles src/main/res with each library's res into one resource
# package (what Robolectric loads) and writes R for the app and for every package whose R the code
# reads. R2 (ButterKnife's copy of R) is made from the app's R, as ButterKnife's build plugin would.
# Usage: aapt.sh <project root> <unpacked AARs> <module target dir>
set -euo pipefail
root=$1; aars=$2; target=$3
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$target/robolectric/com/android/tools"

app_package=ai.obneren.yogo
# Packages whose R the code imports, besides the app's own.
extra=ai.obneren.yogo.databinding:ai.obneren.base:ai.obneren.speech:ai.obneren.speech.iflytek:io.rong.callkit:io.rong.imkit:butterknife:com.amap.api.navi:com.vivo.push

res_args=(-S "$root/src/main/res")
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(cat "$dir/package")
  [ -n "$pkg" ] && extra="$extra:$pkg"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" --custom-package "$app_package" \
  -J "$gen" -F "$target/resources.ap_" > "$target/aapt.log" 2>&1 || { cat "$target/aapt.log"; exit 1; }

app_dir=$gen/${app_package//.//}
sed 's/public final class R {/public final class R2 {/' "$app_dir/R.java" > "$app_dir/R2.java"

cat > "$target/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS
