/*
 * Saves a Score by Java serialization to a fixed file in the working directory and reads it back,
 * replacing any earlier save. Both static methods print IO errors instead of throwing them. The
 * instance field, with its getter and setter, never touches the file.
 */
package jaldazo.logic;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import jaldazo.entity.Score;

public class ScoreManager {

	private Score score;

	/**
	 * Store the score of the user.
	 * 
	 * @param score
	 *            The score of the user to store.
	 */
	public static void storeScore(Score score) {
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			fos = new FileOutputStream("YourScore.dat");
			oos = new ObjectOutputStream(fos);
			// Score must be serializable; otherwise writeObject throws, the error is printed, and
			// the file holds only the stream header and no score.
			oos.writeObject(score);

		} catch (IOException ioe) {
			ioe.printStackTrace();
		} finally {
			try {
				if (oos != null) {
					// Closing the object stream also closes the file stream beneath it, so the
					// second close has nothing left to release.
					oos.flush();
					oos.close();
				}
				if (fos != null) {
					fos.close();
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
	}

	public static Score loadScore() {
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		Score score = null;

		try {
			fis = new FileInputStream("YourScore.dat");
			ois = new ObjectInputStream(fis);
			score = (Score) ois.readObject();
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (ClassNotFoundException ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (ois != null) {
					ois.close();
				}
				if (fis != null) {
					fis.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		// This is null when the file is missing or cannot be read.
		return score;
	}

	public Score getScore() {
		return score;
	}

	public void setScore(Score score) {
		this.score = score;
	}
}
