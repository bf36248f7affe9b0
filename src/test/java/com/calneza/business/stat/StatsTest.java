/*
 * Checks that statistics reach both the XMLog log and the game server. Opening the game logs a
 * page dot and a page-resume event. The static calls uploadDot and uploadGameData then log an
 * entry dot and make the server print a dot request carrying the game data fields. logged joins
 * every message for a tag, one per line, so contains can match any of them.
 */
package com.calneza.business.stat;

import static org.junit.Assert.assertTrue;

import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    private static String logged(String tag) {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }

    @Test
    public void gameDotsAndPageEventsAreReported() throws Exception {
        Device device = new Device();
        device.openGame();
        assertTrue(logged("XMLog"), logged("XMLog").contains("actentryid=1000400, entrytype=page, actid=tanchishezx, subactid=, materialid=30"));
        assertTrue(logged("XMLog"), logged("XMLog").contains("page resume"));

        // What the game-server stand-in prints is read here as its log.
        PrintStream console = System.out;
        ByteArrayOutputStream server = new ByteArrayOutputStream();
        // Standard output is teed: each byte still reaches the console and is also kept in the
        // buffer. The finally block restores the original stream even if a call throws.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                server.write(b);
            }
        }, true));
        try {
            device.callStatic("uploadDot", "1000023 entry tanchishezx \"\" 1 click");
            device.callStatic("uploadGameData", "{\"gametype\":\"endless\",\"length\":\"120\"}");
            device.waitFor(1000);
        } finally {
            System.setOut(console);
        }
        assertTrue(logged("XMLog"), logged("XMLog").contains("actentryid=1000023, entrytype=entry"));
        String dot = "";
        for (String line : server.toString("UTF-8").split("\n")) {
            // The last line naming the dot path wins, so the check reads the most recent dot
            // request.
            dot = line.contains("/gamefunction_logs/snake/dot ") ? line : dot;
        }
        assertTrue(dot, dot.contains("gametype=endless") && dot.contains("length=120"));
    }
}
