#!/usr/bin/env bash
# Build step run by Maven (maven-antrun-plugin, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aar, puts their classes on the main or test classpath,
# and compiles the app's resources with the AARs' by Debian's aapt into R classes and the resource
# apk that Robolectric reads through com/android/tools/test_config.properties.
# Arguments: the build directory, framework-res.apk, the classpath holding jarjar.
set -euo pipefail
target=$1 framework=$2 jarjar=$3
base=$(cd "$(dirname "$0")" && pwd)
unpacked=$target/aar-unpacked
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    [ -d "$dir" ] && continue
    unzip -qo "$aar" -d "$dir"
    classes=$target/classes
    [ -f "$target/aar/main/$name.aar" ] || classes=$target/test-classes
    if [ -f "$dir/classes.jar" ]; then
        if [[ $name == dagger-android-support-* ]]; then
            # Compiled against the pre-AndroidX support library: relocate it to AndroidX.
            printf '%s\n' 'rule android.support.v4.app.** androidx.fragment.app.@1' \
                'rule android.support.v7.app.** androidx.appcompat.app.@1' \
                'rule android.support.annotation.** androidx.annotation.@1' > "$dir/jarjar.rules"
            java -cp "$jarjar" org.pantsbuild.jarjar.Main process "$dir/jarjar.rules" "$dir/classes.jar" "$dir/relocated.jar"
            mv "$dir/relocated.jar" "$dir/classes.jar"
        fi
        unzip -qo "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$classes"
    fi
    # aapt 1 does not take <id name="..."/> in values files.
    if [ -d "$dir/res" ]; then
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    fi
done

packages=net.pt106.android.commonmodule
resources=()
for dir in "$unpacked"/*/; do
    [ -d "$dir/res" ] || continue
    resources+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resources[@]}" \
    -I "$framework" -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=net.pt106.android.searchapps
EOF
