/*
 * Checks the logic classes directly: generated questions against the word list resource, saving
 * and loading the score through its file, the version string, and the activity log file.
 */
package jaldazo.logic;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import jaldazo.entity.Question;
import jaldazo.entity.Score;

public class LogicTest {

	@Test
	public void questionHasTheWordsMeaningAtTheRightOption() throws Exception {
		Map<String, String> meanings = new HashMap<String, String>();
		// The resource is looked up beside WordListManager, and each of its lines holds
		// word:meaning.
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				WordListManager.class.getResourceAsStream("GREWords.txt")));
		String line;
		while ((line = reader.readLine()) != null) {
			// Only the text between the first and second colon is kept as the meaning.
			meanings.put(line.split(":")[0], line.split(":")[1]);
		}
		reader.close();
		// enough questions to reach every rightOption branch
		for (int n = 0; n < 40; n++) {
			Question q = new QuestionManager().getQuestion();
			String[] options = { q.option1, q.option2, q.option3, q.option4 };
			assertEquals(meanings.get(q.word), q.meaning);
			// rightOption is a zero-based index into the four options.
			assertEquals(q.meaning, options[q.rightOption]);
		}
	}

	@Test
	public void scoreIsStoredAndLoadedBackAndIsNullWithoutFile() {
		// With the file gone, loadScore returns null rather than an empty score.
		new File("YourScore.dat").delete();
		assertNull(ScoreManager.loadScore());
		Score score = new Score();
		score.setTotalAttempted(5);
		score.setTotalCorrect(3);
		ScoreManager.storeScore(score);
		Score loaded = ScoreManager.loadScore();
		assertEquals(5, loaded.getTotalAttempted());
		assertEquals(3, loaded.getTotalCorrect());
	}

	@Test
	public void versionIsReadFromVersionProperties() {
		assertEquals("Version: 1.0.0", VersionManager.getVersionNumber());
	}

	@Test
	public void activityLogWritesLittleParrotLog() throws Exception {
		ActivityLogManager.main(new String[0]);
		// main writes LittleParrot.log to the working directory, and the test reads it whole as
		// UTF-8.
		String log = new String(Files.readAllBytes(new File("LittleParrot.log").toPath()), "UTF-8");
		assertTrue(log.contains("Logging Successful"));
	}
}
