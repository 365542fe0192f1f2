#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the AndroidX AARs that the dependency
# plugin copied to target/aar, puts their classes into target/classes for javac and Robolectric, and
# packages src/main/res with theirs through Debian's aapt, which writes R.java and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
target=target
gen=$target/generated-sources/r
apk=$target/resources.ap_
framework=/usr/share/android-framework-res/framework-res.apk

# Nothing changed since the last run: keep its output (javac on the generated R is most of a build).
if [ -f "$apk" ] && [ -d "$target/classes/androidx" ] \
   && [ -z "$(find src/main/res src/main/AndroidManifest.xml $target/aar -newer "$apk" -print -quit)" ]; then
    exit 0
fi

rm -rf "$target/aar-unpacked" "$gen"
mkdir -p "$target/aar-unpacked" "$gen" "$target/classes"
res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    dir=$target/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$OLDPWD/$aar")
    if [ -f "$dir/classes.jar" ]; then
        (cd "$target/classes" && jar xf "$OLDPWD/$dir/classes.jar")
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt 1 rejects three forms that newer AARs use: rewrite them in the unpacked copy.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
        ids=$(grep -rhoE '@id/[A-Za-z0-9_]+' "$dir/res" --include='*.xml' 2>/dev/null | sed 's#@id/##' | sort -u || true)
        if [ -n "$ids" ]; then
            mkdir -p "$dir/res/values"
            { echo '<resources>'
              for id in $ids; do echo "  <item type=\"id\" name=\"$id\"/>"; done
              echo '</resources>'; } > "$dir/res/values/forward-ids.xml"
        fi
        res_args+=(-S "$dir/res")
        packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework" -J "$gen" --extra-packages "$extra" -F "$apk"
