/*
 * Runs host.Example's main and checks its printed lines: a netherite cart placed, mounted and run
 * for five ticks, and the message for an id that is no cart item.
 */
package net.evvidor.moreminecarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Example;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.junit.jupiter.api.Test;

class StartTest {

    /**
     * Swaps System.out for an autoflushing buffer and restores it in finally, so output goes back
     * to the console even if main throws. The captured text is then split into lines.
     */
    private static List<String> start(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Example.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString().lines().toList();
    }

    @Test
    void theExamplePlacesTheNamedCartRidesItAndRunsIt() throws Exception {
        List<String> lines = start("netherite_minecart", "5");
        assertEquals(List.of("placing netherite_minecart on the rail at 0 64 0: CONSUME", "getting in: CONSUME",
                "tick 1: x=0.600 y=64.063 z=0.500 speed=0.250 blocks/tick"), lines.subList(0, 3));
        assertEquals("tick 5: x=5.036 y=64.063 z=0.500 speed=2.000 blocks/tick", lines.get(6));
        assertTrue(start("iron_minecart").get(0).startsWith("iron_minecart is no cart item of moreminecarts"));
    }
}
