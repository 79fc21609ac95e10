#!/bin/sh
# Packs src/main/res under the ids of R.java with aapt, then compiles R.java.
set -e
R=src/main/java/dev/pages/mohamed_morsy/twa/R.java
mkdir -p target/ids/values target/classes
awk 'BEGIN { print "<resources>" }
  /class/ { t = $(NF - 1) }
  / int / { n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
    print "  <public type=\"" t "\" name=\"" n "\" id=\"" $6 "\" />" }
  END { print "</resources>" }' $R > target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids \
  -I /usr/share/android-framework-res/framework-res.apk -F target/twa.apk
javac -d target/classes $R
