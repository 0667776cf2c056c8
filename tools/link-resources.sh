#!/usr/bin/env bash
# Links the app's Android resources with every AAR's resources through Debian's aapt, the way the
# Android build would: writes com.pribelio.R and each AAR's R under target/generated-sources/r, the
# resource table target/resources.ap_, puts each AAR's classes into target/classes, and writes the
# test_config.properties that Robolectric reads. Maven runs it (generate-sources) after copying
# the AARs to target/aar.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-res $T/generated-sources/r
mkdir -p $T/aar-res $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res_args=() packages=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-res/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true; done
    [ -d "$dir/res" ] || continue
    # aapt v1 reads the resources of API 29: drop newer folders and rewrite newer syntax.
    find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's/<attr format="[^"]*" (name="android:[^"]+")/<attr \1/g' \
        -e 's/(<attr name="android:[^"]+") format="[^"]*"/\1/g' \
        -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item name="\1" type="dimen">\2<\/item>/g' \
        -e 's/<attr name="android:lStar"\s*\/>//g' {} +
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    [ -n "$(ls -A "$dir/res")" ] || continue
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.pribelio$' | paste -sd:)
aapt package -f -m --auto-add-overlay -I $FRAMEWORK -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" -A src/main/assets --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_
# Material reads ColorStateListItem_android_lStar (API 31), which was dropped above: the app's own
# lStar attribute stands in for it.
find $T/generated-sources/r -name R.java -exec sed -i -E \
    's/^(\s*public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);)/\1 public static final int ColorStateListItem_android_lStar=\3;/' {} +
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.pribelio
PROPS
