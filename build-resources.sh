#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and runs Debian's aapt to make R and the resource
# package that Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
target=target
packages=()
resdirs=()

unpack() { # $1: main or test, $2: classes folder
    local aar name dir
    for aar in "$target/aar-files/$1"/*.aar; do
        if [ ! -e "$aar" ]; then continue; fi
        name=$(basename "$aar" .aar)
        dir="$target/aar/$1/$name"
        rm -rf "$dir" && mkdir -p "$dir" "$2"
        unzip -q -o "$aar" -d "$dir"
        if [ -e "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$2"; fi
        for jar in "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
        rm -f "$2/META-INF/MANIFEST.MF"
        if [ "$1" = main ] && [ -d "$dir/res" ]; then
            # aapt v1 does not know aapt2's <id name="x"/> shorthand.
            find "$dir/res" -path '*/values*' -name '*.xml' \
                -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
            resdirs+=(-S "$dir/res")
            if [ -s "$dir/R.txt" ]; then
                packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
            fi
        fi
    done
}

unpack main "$target/classes"
unpack test "$target/test-classes"

mkdir -p "$target/generated-sources/r" "$target/assets"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    -F "$target/app.ap_" --extra-packages "$extra"
