package com.calneza.driver;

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

    @Test
    public void run() throws Exception {
        Device device = new Device();
        device.launch();
        System.out.println("> commands: screen | tap <id|text> | type <id> <text> | back | lua <method> <json>"
                + " | js <method> <json> | wait <ms> | shot <file.png> | quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] parts = line.trim().split("\\s+", 3);
            String rest = parts.length > 2 ? parts[2] : "";
            try {
                switch (parts[0]) {
                    case "":
                        break;
                    case "quit":
                        return;
                    case "screen":
                        System.out.print(device.screen());
                        break;
                    case "tap":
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
                System.out.println("! " + e);
            }
        }
    }
}
