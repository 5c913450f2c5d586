#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to target/aar-files, puts their classes on the
# class path (target/classes) and makes R for the app and every library package with Debian's aapt,
# plus the resource APK and test_config.properties that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.bravoto.treellvideoappps
PROPS
# Nothing to do when the resource APK is newer than every input.
if [ -f "$T/resources.ap_" ] && [ -d "$T/classes/androidx" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml \
        "$T/aar-files" build-res.sh -newer "$T/resources.ap_" | head -n 1)" ]; then
    exit 0
fi
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/assets"
res_args=()
packages=()
for f in "$T"/aar-files/*.aar; do
    name=$(basename "$f" .aar)
    dir="$T/aar/$name"
    mkdir -p "$dir"
    unzip -q -o "$f" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*' > /dev/null || [ $? -eq 11 ]
    fi
    if [ -d "$dir/res" ]; then
        # aapt v1 rejects <id name="x"/> and a format on a redeclared android: attr
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"\s+(name="android:[^"]+")#<attr \1#g' {} +
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res_args[@]}" \
    -A "$T/assets" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
