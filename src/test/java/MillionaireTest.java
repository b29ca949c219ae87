/*
 * Drives the game the way main joins it: Millionaire.main opens the frame under the display, each
 * key is typed into the listener that main attached to the frame, and the dialogs that gameStart
 * opens are answered. The game's state is static and shared, so each test starts on the menu.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class MillionaireTest
{
   static KeyListener keys;

   static File hallFile;

   @BeforeAll
   static void startGame() throws Exception
   {
      Millionaire.main(new String[0]);
      keys = Millionaire.frame.getKeyListeners()[0];
      hallFile = new File(Millionaire.class.getResource("millionaires.txt").toURI());
   }

   //*************************************************************
   //
   // Method Name: type
   //
   // Purpose: types one character into the game
   //
   // Algorithm:  hands a key-typed event to the frame's key listener
   //             on the event thread and waits for it
   //
   //**************************************************************
   static void type(char key) throws Exception
   {
      SwingUtilities.invokeAndWait(keyTyped(key));
   }

   static Runnable keyTyped(char key)
   {
      return () -> keys.keyTyped(new KeyEvent(Millionaire.frame, KeyEvent.KEY_TYPED, 0, 0,
            KeyEvent.VK_UNDEFINED, key));
   }

   static char letter(int position)
   {
      return (char) ('a' + position - 1);
   }

   //*************************************************************
   //
   // Method Name: answer
   //
   // Purpose: answers the question shown, right or wrong
   //
   // Algorithm:  types the letter at correctAnswer, or the one after
   //             it, and confirms with y when a final answer is asked
   //
   //**************************************************************
   static void answer(boolean right) throws Exception
   {
      type(letter(right ? Millionaire.correctAnswer : Millionaire.correctAnswer % 4 + 1));
      if (Millionaire.inCheckFinal)
         type('y');
   }

   //*************************************************************
   //
   // Method Name: toMenu
   //
   // Purpose: brings the game to the menu from any screen
   //
   // Algorithm:  answers wrong, continues or presses a key until
   //             the menu shows
   //
   //**************************************************************
   static void toMenu() throws Exception
   {
      for (int i = 0; i < 20 && !Millionaire.inMenuMode; i++)
      {
         if (Millionaire.inAskLeave)
            type('5');
         else if (Millionaire.inDoubleDip || Millionaire.gameStage == Millionaire.PLAY
               && Millionaire.playStage == Millionaire.PLAY && !Millionaire.goBackToMenu
               && !Millionaire.inCheckFinal)
            answer(false);
         else
            type('x');
      }
      assertEquals(Millionaire.MENU, Millionaire.gameStage);
   }

   //*************************************************************
   //
   // Method Name: dialog
   //
   // Purpose: answers the dialog that gameStart has open
   //
   // Algorithm:  waits for a showing dialog, gives its option pane
   //             the text (if any) and presses OK
   //
   //**************************************************************
   static void dialog(String text) throws Exception
   {
      for (int i = 0; i < 500; i++)
      {
         for (Window window : Window.getWindows())
         {
            if (window instanceof JDialog && window.isShowing())
            {
               JOptionPane pane = (JOptionPane)
                     ((JDialog) window).getContentPane().getComponent(0);
               SwingUtilities.invokeAndWait(() ->
               {
                  if (text != null)
                     pane.setInputValue(text);
                  pane.setValue(JOptionPane.OK_OPTION);
               });
               return;
            }
         }
         Thread.sleep(20);
      }
      throw new AssertionError("no dialog");
   }

   //*************************************************************
   //
   // Method Name: newGame
   //
   // Purpose: starts a game from the menu with menu key 1
   //
   // Algorithm:  types 1, answers the name and ready dialogs and
   //             waits for question 1; returns the contestant line
   //
   //**************************************************************
   static String newGame(String name) throws Exception
   {
      // Not waited for: gameStart holds this key event until both dialogs are answered.
      SwingUtilities.invokeLater(keyTyped('1'));
      dialog(name);
      dialog(null);
      String contestant = Millionaire.playOutput;
      for (int i = 0; i < 500 && Millionaire.playStage != Millionaire.PLAY; i++)
         SwingUtilities.invokeAndWait(() -> { });
      assertEquals(Millionaire.PLAY, Millionaire.playStage);
      return contestant;
   }

   //*************************************************************
   //
   // Method Name: playTo
   //
   // Purpose: answers right until the question of a level shows
   //
   // Algorithm:  a right answer, any key, and 5 where leaving is
   //             offered, once for each level below the target
   //
   //**************************************************************
   static void playTo(int target) throws Exception
   {
      while (Millionaire.level < target)
      {
         answer(true);
         type('x');
         if (Millionaire.inAskLeave)
            type('5');
      }
   }

   static List<String> choices()
   {
      return Arrays.asList(Millionaire.answer1, Millionaire.answer2, Millionaire.answer3,
            Millionaire.answer4);
   }

   @Test
   @Order(1)
   void startOpensTheWelcomeScreenThenTheMenu() throws Exception
   {
      assertEquals("Who Wants To Be A Millionaire", Millionaire.frame.getTitle());
      assertEquals(1000, Millionaire.panel.getWidth());
      assertEquals(750, Millionaire.panel.getHeight());
      assertEquals(Millionaire.WELCOME_SCREEN, Millionaire.gameStage);
      type('x');
      assertEquals(Millionaire.MENU, Millionaire.gameStage);
      assertTrue(Millionaire.inMenuMode);
   }

   // Runs before any game, while inPlayMode is still false.
   @Test
   @Order(2)
   void instructionsReturnToTheMenuAndTheNextGameTakesAnAnswer() throws Exception
   {
      toMenu();
      type('2');
      assertEquals(Millionaire.INSTRUCTIONS, Millionaire.gameStage);
      type('x');
      assertEquals(Millionaire.MENU, Millionaire.gameStage);
      newGame("Ann");
      answer(true);
      assertEquals(Millionaire.CORRECT, Millionaire.playStage);
      assertEquals(100, Millionaire.bank);
   }

   @Test
   void hallOfFameListsTheStoredNames() throws Exception
   {
      toMenu();
      byte [] stored = Files.readAllBytes(hallFile.toPath());
      try
      {
         Files.write(hallFile.toPath(), List.of("Grace", "Alan"));
         type('3');
         assertEquals(Millionaire.HALL_OF_FAME, Millionaire.gameStage);
         assertEquals(List.of("Grace", "Alan"),
               Arrays.asList(Millionaire.millionaires).subList(0, 2));
         type('x');
         assertEquals(Millionaire.MENU, Millionaire.gameStage);
      }
      finally
      {
         Files.write(hallFile.toPath(), stored);
      }
   }

   @Test
   void aRightAnswerBanksThePrizeAndBringsTheNextQuestion() throws Exception
   {
      toMenu();
      assertEquals("Tonight's contestant is Ann!", newGame("Ann"));
      assertTrue(Millionaire.question.startsWith("1. "));
      assertFalse(Millionaire.question.contains("null"));
      assertEquals("Ann", Millionaire.playerName);
      assertEquals(0, Millionaire.bank);
      List<String> choices = choices();
      for (int i = 0; i < 4; i++)
         assertTrue(choices.get(i).startsWith(letter(i + 1) + ") "));
      char right = Character.toUpperCase(letter(Millionaire.correctAnswer));
      answer(true);
      assertEquals(right + ") is Correct!  Your bank now has $100", Millionaire.playOutput);
      type('x');
      assertEquals(Millionaire.PLAY, Millionaire.playStage);
      assertTrue(Millionaire.question.startsWith("2. "));

      // No text given, as when the name dialog is cancelled or closed.
      toMenu();
      assertEquals("Tonight's contestant is !", newGame(null));
      assertEquals("", Millionaire.playerName);
   }

   @Test
   void aWrongAnswerLeavesWithTheGuaranteedAmountAndTheNextGameStartsAfresh() throws Exception
   {
      int [][] levelAndAmount = {{5, 0}, {6, 1000}, {11, 32000}};
      for (int [] row : levelAndAmount)
      {
         toMenu();
         newGame("Ann");
         assertEquals(1, Millionaire.level);
         assertEquals(0, Millionaire.bank);
         assertFalse(Millionaire.fiftyFiftyUsed || Millionaire.switchQuestionUsed
               || Millionaire.doubleDipUsed);
         playTo(row[0]);
         // A 50:50 used now must be available again in the next game.
         type('1');
         String right = choices().get(Millionaire.correctAnswer - 1);
         answer(false);
         assertEquals(Millionaire.INCORRECT, Millionaire.playStage);
         assertEquals("Sorry Ann, you were incorrect. You leave with $" + row[1],
               Millionaire.playOutput);
         assertEquals(right, Millionaire.whatIsCorrectAnswer);
         type('x');
         assertEquals(Millionaire.MENU, Millionaire.gameStage);
      }
   }

   @Test
   void aboveLevelFiveALetterAsksForTheFinalAnswer() throws Exception
   {
      toMenu();
      newGame("Ann");
      playTo(6);
      int wrong = Millionaire.correctAnswer % 4 + 1;
      type(letter(wrong));
      assertTrue(Millionaire.infoMessage.startsWith("Is " + (char) ('A' + wrong - 1)
            + ") your final answer?"));
      type('n');
      assertEquals("", Millionaire.infoMessage);
      assertEquals(Millionaire.PLAY, Millionaire.playStage);
      type(letter(Millionaire.correctAnswer));
      type('y');
      assertEquals(Millionaire.CORRECT, Millionaire.playStage);
      assertEquals(2000, Millionaire.bank);
   }

   @Test
   void aPlayerLeavesBeforeTheChoicesOrDuringAQuestion() throws Exception
   {
      toMenu();
      newGame("Ann");
      playTo(5);
      answer(true);
      type('x');
      assertEquals(Millionaire.ASK_LEAVE, Millionaire.playStage);
      assertTrue(Millionaire.question.startsWith("6. "));
      type('4');
      assertEquals(Millionaire.LEAVE, Millionaire.playStage);
      assertEquals("You leave with $1000 dollars!", Millionaire.playOutput);
      type('x');
      assertEquals(Millionaire.MENU, Millionaire.gameStage);

      newGame("Ann");
      playTo(7);
      type('4');
      assertEquals("You leave with $2000 dollars!", Millionaire.playOutput);
      type('x');
      assertEquals(Millionaire.MENU, Millionaire.gameStage);
   }

   @Test
   void fiftyFiftyBlanksTwoWrongChoicesOnce() throws Exception
   {
      toMenu();
      newGame("Ann");
      type('1');
      List<String> choices = choices();
      assertEquals(2, choices.stream().filter(choice -> choice.matches("[a-d]\\)")).count());
      assertTrue(choices.get(Millionaire.correctAnswer - 1).length() > 3);
      assertTrue(Millionaire.fiftyFiftyUsed);
      type('2');
      type('1');
      assertTrue(choices().stream().allMatch(choice -> choice.length() > 3));
   }

   @Test
   void switchingTheQuestionDrawsAnotherOfTheSameLevelOnce() throws Exception
   {
      toMenu();
      newGame("Ann");
      String first = Millionaire.question;
      type('2');
      assertNotEquals(first, Millionaire.question);
      assertTrue(Millionaire.question.startsWith("1. "));
      assertTrue(Millionaire.switchQuestionUsed);
      String second = Millionaire.question;
      type('2');
      assertEquals(second, Millionaire.question);
   }

   @Test
   void aDoubleDipCountsEitherPickAndEndsWhenThePlayerLeaves() throws Exception
   {
      toMenu();
      newGame("Ann");
      type('3');
      assertEquals("DOUBLE DIP! select your first answer", Millionaire.infoMessage);
      type(letter(Millionaire.correctAnswer % 4 + 1));
      type(letter(Millionaire.correctAnswer));
      assertEquals(Millionaire.CORRECT, Millionaire.playStage);
      assertEquals(100, Millionaire.bank);
      type('x');
      type('3');
      assertFalse(Millionaire.inDoubleDip);
      toMenu();

      newGame("Ann");
      type('3');
      type(letter(Millionaire.correctAnswer % 4 + 1));
      type(letter(Millionaire.correctAnswer % 4 + 1));
      assertEquals(Millionaire.INCORRECT, Millionaire.playStage);
      toMenu();

      newGame("Ann");
      playTo(6);
      type('3');
      type(letter(Millionaire.correctAnswer % 4 + 1));
      type('4');
      assertEquals("You leave with $1000 dollars!", Millionaire.playOutput);
      type('x');
      assertEquals(Millionaire.MENU, Millionaire.gameStage);
      newGame("Ann");
      assertEquals("", Millionaire.infoMessage);
   }

   @Test
   void aWinnerIsStoredInTheHallOfFame() throws Exception
   {
      toMenu();
      byte [] stored = Files.readAllBytes(hallFile.toPath());
      try
      {
         newGame("Marie");
         playTo(15);
         answer(true);
         assertEquals(Millionaire.WINNER, Millionaire.playStage);
         assertTrue(Millionaire.playOutput.endsWith("meet our new millionaire, Marie!!!"));
         type('x');
         type('3');
         assertTrue(Arrays.asList(Millionaire.millionaires).contains("Marie"));
         assertTrue(Files.readAllLines(hallFile.toPath()).contains("Marie"));
      }
      finally
      {
         Files.write(hallFile.toPath(), stored);
      }
   }

   @Test
   void everyQuestionSlotThatALevelDrawsHoldsText()
   {
      for (int level = 1; level <= 15; level++)
      {
         int questions = level == 1 ? 5 : level < 5 ? 4 : 3;
         for (int slot = 0; slot < questions * 5; slot++)
         {
            assertNotNull(Millionaire.questions[level - 1][slot], level + "/" + slot);
            assertFalse(Millionaire.questions[level - 1][slot].isBlank(), level + "/" + slot);
         }
      }
   }
}
