#!/bin/sh
# Links src/main/res with the ids of R.java for Robolectric; $1 is the local Maven repository.
set -e
awk '/class/{t=$5} / int /{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6); print "com.welmevia.soulbot:" t "/" n " = " $6}' src/main/java/com/welmevia/soulbot/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/resources.ap_ --manifest src/main/AndroidManifest.xml -I $1/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --stable-ids target/ids.txt target/res.zip
cd target && jar xf $1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
