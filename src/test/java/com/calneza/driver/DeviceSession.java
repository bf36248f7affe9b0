/*
 * Drives the app from a console: one Robolectric test launches a Device, prints the command list,
 * then reads standard input line by line and maps each command word to one Device call, printing
 * what the game or page answered. The same Device serves every command, so each one acts on
 * whatever state the earlier commands left. The loop ends on quit or end of input, and a failing
 * command only prints a line starting with "!".
 */
package com.calneza.driver;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start's session: launches the app and carries out the commands typed on standard input.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceSession {

    /**
     * Running as a JUnit test is what gives Device its Robolectric environment; the method returns
     * only on quit or end of input, or throws if the first launch fails.
     */
    @Test
    public void run() throws Exception {
        Device device = new Device();
        // The app is launched before the prompt, so the first typed command already finds it
        // running.
        device.launch();
        System.out.println("> commands: screen | tap <id|text>[#n] | type <id> <text> | back | lua <method> <json>"
                + " | post <json> | static <method> <args> | js <method> <json> | load | pull <id> | home | return"
                + " | launch | open <uri> | install <package> | allow | deny | grant <permission> | network on|off | mic <amplitude>"
                + " | answer ok <uri ...> | answer cancel | wait <ms> | shot <file.png> | quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            // The limit of 3 keeps the last argument whole: "type name hello world" gives ["type",
            // "name", "hello world"].
            String[] parts = line.trim().split("\\s+", 3);
            // Commands with fewer than two arguments get an empty rest, which lua and js turn into
            // "{}".
            String rest = parts.length > 2 ? parts[2] : "";
            try {
                switch (parts[0]) {
                    // A blank line trims to "" and splits to [""], so it is skipped without an
                    // error.
                    case "":
                        break;
                    case "quit":
                        return;
                    case "screen":
                        System.out.print(device.screen());
                        break;
                    case "tap":
                        // The text after the command word is taken from the raw line rather than
                        // from parts, so a label with spaces such as "tap Sign up#2" reaches tap
                        // as "Sign up#2".
                        device.tap(line.trim().substring(4).trim());
                        break;
                    case "type":
                        device.type(parts[1], rest);
                        break;
                    case "back":
                        device.back();
                        break;
                    case "lua":
                        for (String answer : device.lua(parts[1], rest.isEmpty() ? "{}" : rest)) {
                            System.out.println("= to game: " + answer);
                        }
                        break;
                    case "post":
                        // The whole remainder is passed because the JSON body may itself contain
                        // spaces, which the three-way split would cut apart.
                        for (String answer : device.post(line.trim().substring(4).trim())) {
                            System.out.println("= to game: " + answer);
                        }
                        break;
                    case "static":
                        for (String answer : device.callStatic(parts[1], rest)) {
                            System.out.println("= to game: " + answer);
                        }
                        break;
                    case "load":
                        System.out.println("= page answered " + device.loadPage());
                        break;
                    case "pull":
                        device.pull(parts[1]);
                        break;
                    case "home":
                        device.home();
                        break;
                    case "return":
                        device.returnToApp();
                        break;
                    case "launch":
                        device.launch();
                        break;
                    case "open":
                        device.start(new Intent(Intent.ACTION_VIEW, Uri.parse(parts[1])));
                        break;
                    case "install":
                        device.installApp(parts[1]);
                        break;
                    case "allow":
                    case "deny":
                        // One case serves both words; only "allow" grants, so "deny" passes false.
                        device.answerPermissions(parts[0].equals("allow"));
                        break;
                    case "network":
                        // Any word other than "on", including a typo, turns the network off.
                        device.network(parts[1].equals("on"));
                        break;
                    case "grant":
                        device.grant(parts[1]);
                        break;
                    case "mic":
                        device.mic(Integer.parseInt(parts[1]));
                        break;
                    case "answer":
                        // Any first word other than "ok" sends RESULT_CANCELED; with no URIs after
                        // it, picked returns null, so the result carries no data.
                        device.answer(parts[1].equals("ok") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, picked(rest));
                        break;
                    case "js":
                        for (String answer : device.js(parts[1], rest.isEmpty() ? "{}" : rest)) {
                            System.out.println("= to page: " + answer);
                        }
                        break;
                    case "wait":
                        device.waitFor(Long.parseLong(parts[1]));
                        break;
                    case "shot":
                        device.shot(parts[1]);
                        System.out.println("= saved " + parts[1]);
                        break;
                    default:
                        System.out.println("? unknown command: " + parts[0]);
                }
            } catch (Exception | Error e) {
                // Errors are caught as well as exceptions, so a failed assertion or a missing
                // argument (an index out of bounds on parts[1]) prints here and the session reads
                // the next line.
                System.out.println("! " + e);
            }
        }
    }

    /** What a picker answers for these URIs: the first as its data, all of them as its clip. */
    private static Intent picked(String uris) {
        Intent data = null;
        // Blank input yields no elements, so the method returns null rather than an empty Intent.
        for (String uri : uris.trim().isEmpty() ? new String[0] : uris.trim().split("\\s+")) {
            if (data == null) {
                data = new Intent().setData(Uri.parse(uri));
                data.setClipData(ClipData.newRawUri("", Uri.parse(uri)));
            } else {
                data.getClipData().addItem(new ClipData.Item(Uri.parse(uri)));
            }
        }
        return data;
    }
}
